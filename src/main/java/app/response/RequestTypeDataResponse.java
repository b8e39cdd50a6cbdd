/*
 * Carries one request-type record as Gson maps it from JSON, with value-based equals, hashCode and
 * toString over its five fields in declaration order. All fields start null, and a missing key
 * leaves its field null. Inherited BaseEntity state plays no part in equality, because only these
 * five fields are compared.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RequestTypeDataResponse extends BaseEntity {
    @SerializedName("ID")
    public Integer id = null;

    @SerializedName("RequestObject")
    public String requestObject = null;

    @SerializedName("RequestObjectText")
    public String requestObjectText = null;

    @SerializedName("RequestType2")
    public String requestType2 = null;

    @SerializedName("RecommendQuestion")
    public String recommendQuestion = null;

    public RequestTypeDataResponse() {
        super(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestTypeDataResponse) {
                RequestTypeDataResponse it = (RequestTypeDataResponse) other;
                // Fields are compared in declaration order, and the first mismatch stops the
                // check. Intrinsics.areEqual counts two nulls as equal, and strings compare
                // case-sensitively.
                if (Intrinsics.areEqual(this.id, it.id) && Intrinsics.areEqual(this.requestObject, it.requestObject) && Intrinsics.areEqual(this.requestObjectText, it.requestObjectText) && Intrinsics.areEqual(this.requestType2, it.requestType2) && Intrinsics.areEqual(this.recommendQuestion, it.recommendQuestion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        int i = 0;
        // Each step computes (result + fieldHash) * 31, with null giving 0. For id = 2 and every
        // string null, the result is 2 * 31^4 = 1847042.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String requestObject = this.requestObject;
        result = (result + (requestObject != null ? requestObject.hashCode() : 0)) * 31;
        String requestObjectText = this.requestObjectText;
        result = (result + (requestObjectText != null ? requestObjectText.hashCode() : 0)) * 31;
        String requestType2 = this.requestType2;
        result = (result + (requestType2 != null ? requestType2.hashCode() : 0)) * 31;
        String recommendQuestion = this.recommendQuestion;
        if (recommendQuestion != null) {
            i = recommendQuestion.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // Labels use the JSON key spelling rather than the Java field names, so logged text
        // matches the JSON keys.
        StringBuilder sb = new StringBuilder("RequestTypeDataResponse(ID=");
        sb.append(this.id);
        sb.append(", RequestObject=");
        sb.append(this.requestObject);
        sb.append(", RequestObjectText=");
        sb.append(this.requestObjectText);
        sb.append(", RequestType2=");
        sb.append(this.requestType2);
        sb.append(", RecommendQuestion=");
        return sb.append(this.recommendQuestion).append(")").toString();
    }
}
