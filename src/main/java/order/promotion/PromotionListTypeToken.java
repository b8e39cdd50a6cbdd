package order.promotion;

import app.response.OrderPromotionResponse;

import java.util.ArrayList;

/**
 * Subclassed so the generic list type is kept at runtime for parsing KEY_PROMOTIONS.
 */
public final class PromotionListTypeToken extends
    u1.l.c.d0.a<ArrayList<OrderPromotionResponse>> {
}
