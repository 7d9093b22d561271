/*
 * Model loader factory for File models: it accepts every File and builds load data by wrapping the
 * file itself in a FileDataFetcher.
 */
package app.file;

import androidx.annotation.NonNull;

import java.io.File;

import loader.ModelLoaderFactory;
import loader.LoadOptions;

import load.LoadData;

public class FileLoaderFactory implements ModelLoaderFactory<File, File> {
    @Override
    public LoadData<File> buildLoadData(@NonNull File model, int width, int height, @NonNull LoadOptions options) {
        return new FileDataFetcher(model);
    }

    @Override
    public boolean canHandle(@NonNull File model, @NonNull LoadOptions options) {
        // Accepts every file under any options.
        return true;
    }

}
