package com.gmail.bunterdickhaeuter.germancourse;

import android.content.Context;

import app.support.EncryptedDbHelper;

/**
 * Opens both databases from a fresh install, as the topic list opens them.
 */
public final class TestDatabases {
    public static final String[] MEDIA = {"FILE_CUR.002", "FILE_VOC.002", "FILE_2.001", "FILE_E_2.001"};

    public static void open(Context context) {
        Start.freshInstall();
        EncryptedDbHelper.firstDb = null;
        EncryptedDbHelper.secondDb = null;
        new EncryptedDbHelper(context, "DATA_A.017", true).openFirstDatabase();
        new EncryptedDbHelper(context, "DATA_B.012", false).openSecondDatabase();
    }

    /** Copies the media files into the databases folder, as the topic list copies them. */
    public static void copyMedia(Context context) throws Exception {
        EncryptedDbHelper helper = new EncryptedDbHelper(context, "DATA_A.017", true);
        for (String name : MEDIA) {
            helper.copyAsset(name, Start.DATABASES + "/" + name);
        }
    }
}
