/*
 * Holds the one file the data comes from; subclasses read the protected field.
 */
package fetcher;

import java.io.File;

import load.LoadData;

/**
 * A data source over one file (app.file.FileDataFetcher).
 */
public class BaseFileFetcher<T> implements LoadData<T> {

    protected final File file;

    public BaseFileFetcher(File file) {
        this.file = file;
    }
}
