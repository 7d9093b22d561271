/*
 * Fetcher that passes a File model unchanged to BaseFileFetcher as its source.
 */
package app.file;

import java.io.File;

import fetcher.BaseFileFetcher;

public class FileDataFetcher extends BaseFileFetcher<File> {

    public FileDataFetcher(File file) {
        super(file);
    }
}
