/*
 * On each invoke, maps the dialCodeStatus of a DialProgramDetailResponse to a PaymentStatus. It
 * scans PaymentStatus.values() in declaration order and compares each constant's code.
 */
package app.response;

import app.enums.PaymentStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Resolves the dial code status to the matching PaymentStatus, or null. */
public final class EnumValueLookup extends Lambda<PaymentStatus> implements Function0<PaymentStatus> {
	public EnumValueLookup(DialProgramDetailResponse option) {
		super(0);
		this.option = option;
	}

	@Override
	public PaymentStatus invoke() {
		Integer dialCodeStatus = this.option.dialCodeStatus;
		PaymentStatus[] statuses = PaymentStatus.values();
		int length = statuses.length;
		PaymentStatus status;
		for (int index = 0; index < length; index++) {
			status = statuses[index];
			int code = status.code;
			// A null status never matches, so the loop runs to the end and returns null. If two
			// constants share a code, the one declared first wins.
			if (dialCodeStatus != null && code == dialCodeStatus.intValue()) {
				return status;
			}
		}

		status = null;
		return status;
	}

	public final DialProgramDetailResponse option;
}
