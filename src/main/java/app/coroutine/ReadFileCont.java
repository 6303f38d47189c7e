/*
 * Continuation for FileSource.read: n saves the resumed result, sets the sign bit of label and
 * calls read again with null and this object.
 */
package app.coroutine;

import java.io.FileOutputStream;

public final class ReadFileCont extends ve.c_2 {
   public FileOutputStream stream;
   public FileOutputStream innerStream;
   public Object result;
   public int label;
   public final FileSource owner;

   public ReadFileCont(FileSource owner, ve.c_2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.read(null, this);
   }
}
