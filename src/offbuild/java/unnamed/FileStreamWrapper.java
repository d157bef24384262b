/*
 * Pairs the FileInputStream handed to BaseFileStream with a File, which getFile returns to satisfy
 * FileProvider.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileStreamWrapper extends BaseFileStream implements FileProvider {
    public final File file;

    public FileStreamWrapper(FileInputStream stream, File file) {
        super(stream);
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
