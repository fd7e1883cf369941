package app.appset.model;

import tasks.Task;

/**
 * Interface to be implemented by sources of AppSetIdInfo instances.
 */
public interface AppSetIdInfoSource {

    /**
     * To be implemented by sources of AppSetIdInfo instances.
     *
     * @return Task that tracks the retrieval operation.
     */
    Task<AppSetIdInfo> getAppSetIdInfo();
}
