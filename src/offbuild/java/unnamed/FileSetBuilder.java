/*
 * Mutable builder for FileSet. The name is optional and files is required; build calls
 * StateErrors.raise while files is still null.
 */
package unnamed;

import java.util.List;

public final class FileSetBuilder {
   public String name;
   public List files;

   public FileSetBuilder(String name, List files, BuilderMarker marker) {
      this.name = name;
      this.files = files;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setFiles(List files) {
      // A null list is never stored. NullErrors.raise is called instead, and the field keeps its
      // previous value.
      if (files != null) {
         this.files = files;
         return;
      }
      NullErrors.raise("Null files");
   }

   public FileSet build() {
      List files = this.files;
      if (files != null) {
         // FileSet takes files first and name second, the reverse of the field order here.
         return new FileSet(files, this.name);
      }
      StateErrors.raise("Missing required properties: files");
      // Reached only if StateErrors.raise returns instead of throwing.
      return null;
   }

   public FileSetBuilder() {
   }
}
