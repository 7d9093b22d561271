package loader;

/**
 * Options of a load, handed to a ModelLoaderFactory (app.file.FileLoaderFactory takes none).
 */
public class LoadOptions {
}
