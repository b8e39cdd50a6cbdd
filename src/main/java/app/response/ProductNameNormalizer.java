/*
 * Produces the accent-free form of a gift's product name for SaleOrderGiftResponse's lazy
 * delegate. It reads productName at the moment invoke runs, not when the object is constructed.
 */
package app.response;

import java.text.Normalizer;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/** Lazily computes the product name without diacritics. */
public final class ProductNameNormalizer extends Lambda<String> implements Function0<String> {
	public ProductNameNormalizer(SaleOrderGiftResponse product) {
		super(0);
		this.product = product;
	}

	@Override
	public String invoke() {
		String name = this.product.productName;
		String result;
		// A null name and an empty name both give an empty string, so callers never receive null.
		if (name == null || name.length() == 0) {
			result = "";
		} else {
			// Strip combining marks, then map the letter \u0111 to d.
			String s = Normalizer.normalize(name, Normalizer.Form.NFD);
			String pattern = "[\\p{InCombiningDiacriticalMarks}]";
			Pattern nativePattern = Pattern.compile(pattern);
			String replaced = nativePattern.matcher(s).replaceAll("");
			// The true flag makes the replace ignore case, so the capital form of the letter also
			// becomes lowercase d. For example, "Cà phê" ends as "Ca phe".
			result = StringsKt.replace(replaced, "\u0111", "d", true);
		}

		return result;
	}

	public final SaleOrderGiftResponse product;
}
