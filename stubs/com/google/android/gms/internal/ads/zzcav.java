// Stand-in for the ads SDK's ad request info parcel.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The SDK's ad request info parcel: what the ad service is sent with a request. It holds the
 * values it is made with, named by their field ids in the parcel.
 */
public class zzcav {
    public final int intField1;
    public final Bundle bundleField2;
    public final zzbdg parcelableField3;
    public final zzbdl parcelableField4;
    public final String stringField5;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String stringField8;
    public final String stringField9;
    public final String stringField10;
    public final zzcgz parcelableField11;
    public final Bundle bundleField12;
    public final int intField13;
    public final ArrayList<String> listField14;
    public final Bundle bundleField15;
    public final boolean boolField16;
    public final int intField18;
    public final int intField19;
    public final float floatField20;
    public final String stringField21;
    public final long longField25;
    public final String stringField26;
    public final ArrayList<String> listField27;
    public final String stringField28;
    public final zzblv parcelableField29;
    public final ArrayList<String> listField30;
    public final long longField31;
    public final String stringField33;
    public final float floatField34;
    public final boolean boolField40;
    public final int intField35;
    public final int intField36;
    public final boolean boolField37;
    public final String stringField39;
    public final String stringField41;
    public final boolean boolField42;
    public final int intField43;
    public final Bundle bundleField44;
    public final String stringField45;
    public final zzbhg parcelableField46;
    public final boolean boolField47;
    public final Bundle bundleField48;
    public final String stringField49;
    public final String stringField50;
    public final String stringField51;
    public final boolean boolField52;
    public final ArrayList<Integer> intListField53;
    public final String stringField54;
    public final ArrayList<String> listField55;
    public final int intField56;
    public final boolean boolField57;
    public final boolean boolField58;
    public final boolean boolField59;
    public final ArrayList<String> listField60;
    public final String stringField61;
    public final zzbrx parcelableField63;
    public final String stringField64;
    public final Bundle bundleField65;

    public zzcav(int intField1, Bundle bundleField2, zzbdg parcelableField3, zzbdl parcelableField4, String stringField5, ApplicationInfo applicationInfo, PackageInfo packageInfo, String stringField8, String stringField9, String stringField10, zzcgz parcelableField11, Bundle bundleField12, int intField13, ArrayList<String> listField14, Bundle bundleField15, boolean boolField16, int intField18, int intField19, float floatField20, String stringField21, long longField25, String stringField26, ArrayList<String> listField27, String stringField28, zzblv parcelableField29, ArrayList<String> listField30, long longField31, String stringField33, float floatField34, boolean boolField40, int intField35, int intField36, boolean boolField37, String stringField39, String stringField41, boolean boolField42, int intField43, Bundle bundleField44, String stringField45, zzbhg parcelableField46, boolean boolField47, Bundle bundleField48, String stringField49, String stringField50, String stringField51, boolean boolField52, ArrayList<Integer> intListField53, String stringField54, ArrayList<String> listField55, int intField56, boolean boolField57, boolean boolField58, boolean boolField59, ArrayList<String> listField60, String stringField61, zzbrx parcelableField63, String stringField64, Bundle bundleField65) {
        this.intField1 = intField1;
        this.bundleField2 = bundleField2;
        this.parcelableField3 = parcelableField3;
        this.parcelableField4 = parcelableField4;
        this.stringField5 = stringField5;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.stringField8 = stringField8;
        this.stringField9 = stringField9;
        this.stringField10 = stringField10;
        this.parcelableField11 = parcelableField11;
        this.bundleField12 = bundleField12;
        this.intField13 = intField13;
        this.listField14 = listField14;
        this.bundleField15 = bundleField15;
        this.boolField16 = boolField16;
        this.intField18 = intField18;
        this.intField19 = intField19;
        this.floatField20 = floatField20;
        this.stringField21 = stringField21;
        this.longField25 = longField25;
        this.stringField26 = stringField26;
        this.listField27 = listField27;
        this.stringField28 = stringField28;
        this.parcelableField29 = parcelableField29;
        this.listField30 = listField30;
        this.longField31 = longField31;
        this.stringField33 = stringField33;
        this.floatField34 = floatField34;
        this.boolField40 = boolField40;
        this.intField35 = intField35;
        this.intField36 = intField36;
        this.boolField37 = boolField37;
        this.stringField39 = stringField39;
        this.stringField41 = stringField41;
        this.boolField42 = boolField42;
        this.intField43 = intField43;
        this.bundleField44 = bundleField44;
        this.stringField45 = stringField45;
        this.parcelableField46 = parcelableField46;
        this.boolField47 = boolField47;
        this.bundleField48 = bundleField48;
        this.stringField49 = stringField49;
        this.stringField50 = stringField50;
        this.stringField51 = stringField51;
        this.boolField52 = boolField52;
        this.intListField53 = intListField53;
        this.stringField54 = stringField54;
        this.listField55 = listField55;
        this.intField56 = intField56;
        this.boolField57 = boolField57;
        this.boolField58 = boolField58;
        this.boolField59 = boolField59;
        this.listField60 = listField60;
        this.stringField61 = stringField61;
        this.parcelableField63 = parcelableField63;
        this.stringField64 = stringField64;
        this.bundleField65 = bundleField65;
    }
}
