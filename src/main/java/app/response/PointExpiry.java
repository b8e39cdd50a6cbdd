/*
 * Holds a point amount and its expiry time from keys ExpirePoint and ExpireTime. hashCode defers
 * to Object, giving per-instance hashes.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public final class PointExpiry {

	/**
	 * ExpirePoint
	 */
	@SerializedName(value = "ExpirePoint")
	public Double expirePoint = null;

	/**
	 * ExpireTime
	 */
	@SerializedName(value = "ExpireTime")
	public String expireTime = null;

	@Override
	public final int hashCode() {
		return super.hashCode();
	}
}
