// Stand-in for internals of Google's app-set-id client that app/appset names; not the SDK.
package com.google.android.gms.common;

public class Feature {
  public final String name;
  public Feature(String name) { this.name = name; }
}
