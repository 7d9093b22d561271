package load;

/**
 * What a ModelLoaderFactory builds for a model: the source of its data (app.file.FileLoaderFactory).
 */
public interface LoadData<T> {
}
