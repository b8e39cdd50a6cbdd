package unnamed;

import android.view.View;

import java.util.ArrayList;

import app.base.item.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import support.request.filter.ProductFilterDialogFragment;

/**
 * The three buttons of the request-type filter sheet, told apart by $id: 0 closes it, 1 clears the
 * filter and 2 applies the checked types. Clear and apply hand the type ids to onFilterChanged
 * (empty when cleared) before the sheet closes. Other ids throw NullPointerException.
 */
public final class FilterClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int $id;
    public final Object $this;

    public FilterClickHandler(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ProductFilterDialogFragment sheet = (ProductFilterDialogFragment) this.$this;
        ArrayList<Integer> types = new ArrayList<>();
        switch (this.$id) {
            case 0:
                sheet.dismiss();
                return Unit.INSTANCE;
            case 1:
                break;
            case 2:
                // The checked rows of the adapter, in list order.
                for (Object row : sheet.filterAdapter.items) {
                    SelectItem item = (SelectItem) row;
                    if (item != null && item.selected) {
                        types.add((Integer) item.key);
                    }
                }
                break;
            default:
                throw null;
        }
        if (sheet.onFilterChanged != null) {
            sheet.onFilterChanged.invoke(types);
        }
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
