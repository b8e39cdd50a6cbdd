/*
 * Applies a picked sales level to AgencyPickerFragment's list filter and shows its label in the
 * form field found by ViewIds.ttAgencyType.
 */
package app.agency;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ViewIds;
import app.base.item.SelectItem;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.data.params.ListAgencyParam;

public final class SalesLevelHandler extends Lambda<Unit>
    implements Function1<SelectItem<?, String>, Unit>
{
   public final AgencyPickerFragment owner;

   @Override
   public Unit invoke(SelectItem<?, String> item)
   {
      ListAgencyParam listAgencyParam = owner.listAgencyParam;
      // When the owner has no filter parameters, only the displayed text changes.
      if (listAgencyParam != null) {
         Object key;
         if (item != null)
            key = item.key;
         else
            key = null;
         // Only an Integer key is kept: key 3 sets level 3, while a null item or a key such as the
         // String "3" sets the level to null.
         listAgencyParam.setSalesLevel((Integer) (key instanceof Integer ? key : null));
      }
      EditTextWithTitle editTextWithTitle = (EditTextWithTitle) owner._$_findCachedViewById(ViewIds.ttAgencyType);
      editTextWithTitle.setText2(item != null ? item.value : null);
      return Unit.INSTANCE;
   }

   public SalesLevelHandler(AgencyPickerFragment owner)
   {
      super(1);
      this.owner = owner;
   }
}
