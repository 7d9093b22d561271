/*
 * Builds LoadData for a model; canHandle decides whether this factory takes it.
 */
package loader;

import load.LoadData;

/**
 * Builds the data source of a model (M) that gives data of type D (app.file.FileLoaderFactory for files).
 */
public interface ModelLoaderFactory<M, D> {

    LoadData<D> buildLoadData(M model, int width, int height, LoadOptions options);

    boolean canHandle(M model, LoadOptions options);
}
