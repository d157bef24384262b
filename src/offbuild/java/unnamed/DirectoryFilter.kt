/*
 * Accepts only directories whose name differs from the configured skipped directory name.
 */
package unnamed

import java.io.File
import java.io.FileFilter

 class DirectoryFilter(val options: DirectoryOptions) : FileFilter {
    override fun accept(file: File): Boolean {
        return file.isDirectory && file.name != options.skippedDirectoryName
    }
}
