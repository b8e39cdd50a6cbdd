/*
 * Maps a DictionaryResponse to the label shown for it: mode 0 takes its value field and mode 1 its
 * text field. The two shared static instances cover both modes, so callers need not create their
 * own.
 */
package unnamed;

import app.response.DictionaryResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FieldLabelSelector extends Lambda<CharSequence> implements Function1<DictionaryResponse, CharSequence> {
   public static final FieldLabelSelector FIRST_INSTANCE;
   public static final FieldLabelSelector SECOND_INSTANCE = new FieldLabelSelector(1);
   public final int mode;

   static {
      FIRST_INSTANCE = new FieldLabelSelector(0);
   }

   public FieldLabelSelector(int mode) {
      super(1);
      this.mode = mode;
   }

   @Override
   public final CharSequence invoke(DictionaryResponse arg) {
      Object label = null;
      DictionaryResponse response;
      switch(this.mode) {
      case 0:
         response = (DictionaryResponse)arg;
         if (response != null) {
            label = response.value;
         }

         // label is typed Object, so String.valueOf(Object) is used, and a null response or null
         // field yields the text "null" rather than a null result.
         return String.valueOf(label);
      case 1:
         response = (DictionaryResponse)arg;
         if (response != null) {
            label = response.text;
         }

         return String.valueOf(label);
      default:
         throw null;
      }
   }
}
