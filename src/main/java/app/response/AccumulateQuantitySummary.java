package app.response;

import app.base.data.BaseResponse;

/*
* Mục đích: Lưu số lượng tích lũy kỳ trước và kỳ hiện tại
* */
public final class AccumulateQuantitySummary extends BaseResponse {

    @u1.l.c.b0.b("LastPeriod")
    public Double lastPeriod;

    @u1.l.c.b0.b("CurrentPeriod")
    public Double currentPeriod;

    /**
     * Both periods start null, so callers must check for null before unboxing either value to
     * double.
     */
    public AccumulateQuantitySummary(){
        super(null, null, null, null, null, null, false, 127);
        this.lastPeriod = null;
        this.currentPeriod = null;
    }

    /**
     * Compares only the two period fields; base-class state takes no part.
     */
    @Override
    public boolean equals(Object other){
        if(this != other){
            if(other instanceof AccumulateQuantitySummary){
                AccumulateQuantitySummary otherObj = (AccumulateQuantitySummary)other;
                if(!(x1.p.c.g.a(this.lastPeriod, otherObj.lastPeriod))){
                    return false;
                }
                return x1.p.c.g.a(this.currentPeriod, otherObj.currentPeriod);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        // Uses the same fields as equals: lastPeriod hash * 31 + currentPeriod hash, with null
        // counting as 0.
        int result = 0;
        result += this.lastPeriod != null ? this.lastPeriod.hashCode() : 0;
        result *= 31;
        result += this.currentPeriod != null ? this.currentPeriod.hashCode() : 0;
        return result;
    }

    @Override
    public String toString(){
        return "AccumulateQuantitySummary(lastPeriod=" + this.lastPeriod + ", currentPeriod=" + this.currentPeriod + ")";
    }
}
