/*
 * Captures ArrayList<OrderPromotionResponse> for Gson parsing of the promotions argument.
 */
package order.promotion;

import app.response.OrderPromotionResponse;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PromotionListTypeToken extends
    TypeToken<ArrayList<OrderPromotionResponse>> {
}
