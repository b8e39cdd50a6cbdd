/*
 * Holds one promotion's fields as Gson maps them from the annotated JSON keys. Each field starts
 * null and stays null when its key is absent. The two date fields stay raw strings, and nothing
 * here parses them. The constructor only passes fixed arguments to BaseEntity.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;

public final class DialPromotion extends BaseEntity {

    @SerializedName("PromotionID")
    public Long promotionID = null;

    @SerializedName("PromotionName")
    public String promotionName = null;

    @SerializedName("PromotionType")
    public Integer promotionType = null;

    @SerializedName("PromotionTypeText")
    public String promotionTypeText = null;

    @SerializedName("CustomDate")
    public String customDate = null;

    @SerializedName("EndDatePromotion")
    public String endDatePromotion = null;

    public DialPromotion() {
        super(null, null, null, null, null, null, false, 127);
    }
}
