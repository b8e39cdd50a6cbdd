/*
 * Binds one editable value row in a multi-type RecyclerView list, choosing the row's input mode
 * from the item's value type. Quantity and money items get a numeric keyboard, a formatted amount
 * and the whole-focus listener. Other items get a text keyboard, their raw string and no
 * whole-focus listener. Both paths finish by attaching a TextChangeListener tied to the item and
 * its holder, so edits are reported against the row being bound.
 */
package app.cost.adapter;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.adapter.BaseViewHolder;
import app.enums.ValueType;
import app.ui.helpers.FormatUtilsKt;

import com.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypingValueAdapter extends ItemViewBinder {

    public TypingValueAdapter(Function1<? super EditableItem, Unit> onItemClick) {}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot false leaves attaching the view to the RecyclerView.
        View view = inflater.inflate(R.layout.item_typing_value, parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(view);
        // Because the holder is never recycled, the input type, focus listeners and text listener
        // set in onBindViewHolder stay with this row and are not carried over to another item.
        baseViewHolder.setIsRecyclable(false);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        EditableItem item = (EditableItem) o;
        View itemView = holder.itemView;
        boolean isVisible = item.visible;
        // GONE is used rather than INVISIBLE, so a hidden row also gives up its space in the list.
        if (isVisible) {
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
        }
        String title = item.title;
        // The title is only written when present, so a null title leaves whatever text the view
        // already shows.
        if (title != null) {
            EditTextWithTitle.setTitle$default((EditTextWithTitle) itemView.findViewById(ViewIds.tivValue), title, false, 2);
        }
        EditTextWithTitle editTextWithTitle = (EditTextWithTitle) itemView.findViewById(ViewIds.tivValue);
        TextView textUnit = editTextWithTitle.getTextUnit();
        String unitName = item.unitName;
        // A missing unit is written as an empty string, which clears any unit text already on the
        // view.
        if (unitName == null) {
            unitName = "";
        }
        textUnit.setText(unitName);
        if (item.getValueTypeEnum() == ValueType.ValueQuantity || item.getValueTypeEnum() == ValueType.ValueMoney) {
            EditText editText2 = ((EditTextWithTitle) itemView.findViewById(ViewIds.tivValue)).getEditText();
            editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
            EditTextWithTitle editTextWithTitle2 = (EditTextWithTitle) itemView.findViewById(ViewIds.tivValue);
            // The numeric branch adds the whole-focus listener and the text branch removes it, so
            // the listener's presence follows the item's value type.
            editTextWithTitle2.focusChangeListeners.add(editTextWithTitle2.wholeOnFocusChangeListener);
            EditTextWithTitle editTextWithTitle3 = (EditTextWithTitle) itemView.findViewById(ViewIds.tivValue);
            CharSequence valueStr = item.valueStr;
            boolean isEmpty = true;
            if (valueStr != null && valueStr.length() != 0) {
                isEmpty = false;
            }
            // A null or empty valueStr shows the literal "0" without formatting. Otherwise
            // getValueDouble() is passed through formatCurrency, and the mask 31 (binary 11111)
            // lets its five optional arguments take their defaults.
            CharSequence formatCurrency$default = isEmpty ? "0" : FormatUtilsKt.formatCurrency$default(item.getValueDouble(), null, null, null, false, false, 31);
            editTextWithTitle3.setText2(formatCurrency$default);
            // Numeric rows report edits through a TextChangeListener tied to this item and holder.
            editTextWithTitle3.textChangeListener = new TextChangeListener(item, holder);
            // Returning here skips the text-input setup below.
            return;
        }
        // Text rows show valueStr exactly as stored, with no currency formatting.
        EditText editText3 = ((EditTextWithTitle) itemView.findViewById(ViewIds.tivValue)).getEditText();
        editText3.setInputType(InputType.TYPE_CLASS_TEXT);
        EditTextWithTitle editTextWithTitle4 = (EditTextWithTitle) itemView.findViewById(ViewIds.tivValue);
        editTextWithTitle4.focusChangeListeners.remove(editTextWithTitle4.wholeOnFocusChangeListener);
        ((EditTextWithTitle) itemView.findViewById(ViewIds.tivValue)).setText2(item.valueStr);
        ((EditTextWithTitle) itemView.findViewById(ViewIds.tivValue)).textChangeListener = new TextChangeListener(item, holder);
    }
}
