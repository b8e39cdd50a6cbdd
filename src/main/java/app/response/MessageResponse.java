/*
 * Holds a page of support messages as Gson fills it: SupportMessageDetailResponse items under
 * "Items" and the total record count under "TotalCount", on top of BaseEntity. equals, hashCode
 * and toString use only these two fields, so BaseEntity state never affects them.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MessageResponse extends BaseEntity {

	@SerializedName(value = "Items")
	public ArrayList<SupportMessageDetailResponse> items = null;

	@SerializedName(value = "TotalCount")
	public Integer totalCount = null;

	@Override
	public final String toString() {
		return "MessageResponse(items=" + this.items + ", totalCount=" + this.totalCount + ")";
	}

	@Override
	public final int hashCode() {
		ArrayList<SupportMessageDetailResponse> list = this.items;
		int hash = ((list != null ? list.hashCode() : 0) * 31);
		Integer count = this.totalCount;
		return hash + (count != null ? count.hashCode() : 0);
	}

	@Override
	public final boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof MessageResponse) {
				MessageResponse that = (MessageResponse) other;
				if (Intrinsics.areEqual(this.items, that.items) && Intrinsics.areEqual(this.totalCount, that.totalCount)) {
					return true;
				}

				return false;
			}

			return false;
		}

		return true;
	}

	/**
	 * Both fields start null and stay null when their keys are absent from the JSON, so callers
	 * must check before iterating or unboxing.
	 */
	public MessageResponse() {
		super(null, null, null, null, null, null, false, 127);
	}
}
