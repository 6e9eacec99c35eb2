// Stand-in for the ironSource mediation SDK (an ad service, not rebuilt here): the user's values that the dashboard's segments rule on.
package com.ironsource.mediationsdk;

public class IronSourceSegment {
    private boolean paying;
    private double iapTotal;

    // The segments here rule on paying and the IAP total alone; the other values are taken and not used.
    public void setAge(int age) {
    }

    public void setGender(String gender) {
    }

    public void setLevel(int level) {
    }

    public void setUserCreationDate(long creationDate) {
    }

    public void setIAPTotal(double iapTotal) {
        this.iapTotal = iapTotal;
    }

    public void setIsPaying(boolean paying) {
        this.paying = paying;
    }

    String name() {
        return !paying ? "non_payers" : iapTotal >= 100 ? "big_spenders" : "payers";
    }
}
