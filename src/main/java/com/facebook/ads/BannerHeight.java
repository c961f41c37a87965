/*
 * Lists the allowed banner heights and maps each to a code from 1 to 4, e.g. HEIGHT_300 gives 3.
 */
package com.facebook.ads;

public enum BannerHeight
{
    HEIGHT_100(100),
    HEIGHT_120(120),
    HEIGHT_300(300),
    HEIGHT_400(400);

    private BannerHeight(int value) {
        index = -1;
        height = value;
    }

    public final int toCode() {
        switch(height) {
            case 100:
                return 1;
            case 120:
                return 2;
            case 300:
                return 3;
            case 400:
                return 4;
        }
        // Not reached by the four constants, since every height matches a case.
        return -1;
    }

    private final int index;
    private final int height;

}
