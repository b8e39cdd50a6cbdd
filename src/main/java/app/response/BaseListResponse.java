/*
 * Holds one page of a list result as Gson fills it: the items under "Items" and the total record
 * count under "TotalCount". Both stay null until set, and toString, hashCode and equals use only
 * these two fields.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BaseListResponse<D> {

	/** mảng đối tượng */
	@SerializedName(value = "Items")
	public ArrayList<D> items = null;

	/**
	 * Tổng số bản ghi có thể trả về
	 */
	@SerializedName(value = "TotalCount")
	public Integer totalCount = null;

	@Override
	public final String toString() {
		return "BaseListResponse(Items=" + this.items + ", TotalCount=" + this.totalCount + ")";
	}

	@Override
	public final int hashCode() {
		ArrayList<D> list = this.items;
		// A null field counts as 0. The list hash is multiplied by 31 before the count hash is
		// added, so swapping the two values changes the result.
		int hash = ((list != null ? list.hashCode() : 0) * 31);
		Integer count = this.totalCount;
		return hash + (count != null ? count.hashCode() : 0);
	}

	@Override
	public boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof BaseListResponse) {
				BaseListResponse<?> that = (BaseListResponse<?>) other;
				if (Intrinsics.areEqual(this.items, that.items) && Intrinsics.areEqual(this.totalCount, that.totalCount)) {
					return true;
				}

				return false;
			}

			return false;
		}

		return true;
	}
}
