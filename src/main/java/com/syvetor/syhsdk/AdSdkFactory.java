/*
 * Builds the ad SDK's initialisation object once and hands the same instance back on every later
 * call. buildConfig starts a chain at a static factory on iilIiil and passes values one by one:
 * product id and extra value from the caller's SdkInitConfig, RemoteConfig texts, the channel id,
 * app name, metadata, feature flags, launcher and candidate package data, and log categories. The
 * final call in the chain produces the object that is cached. buildLogConfigs turns the caller's
 * ToggleState into the array of LogConfigE categories passed near the end of the chain.
 */
package com.syvetor.syhsdk;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.toggle.bean.SdkInitConfig;
import com.syvetor.basis.componentprovider.toggle.bean.ToggleState;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.FeatureConfig;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.iilIiil;
import com.telmeno.core.base.log.LogConfigE;
import com.telmeno.core.deviceActivate.Ii1Iill1;

import java.util.ArrayList;

import unnamed.ChannelIdReader;
import unnamed.HomeAppFilter;
import unnamed.PrejudgeNatureChecker;
import unnamed.RemoteConfig;

public class AdSdkFactory {
    /**
     * Reading the holder from a static field of the outer class means the instance is created when
     * AdSdkFactory itself is initialised, not lazily on the first getInstance call.
     */
    private static final AdSdkFactory INSTANCE = SingletonHolder.INSTANCE;

    private static class SingletonHolder{
        private static final AdSdkFactory INSTANCE = new AdSdkFactory();
    }

    /**
     * Set by the first successful buildConfig and never cleared.
     */
    private iilIiil cachedConfig;

    private AdSdkFactory() {}

    public static AdSdkFactory getInstance() {
        return INSTANCE;
    }

    /**
     * After the first call, the argument is ignored, and values computed eagerly in the chain,
     * such as the network mode, stay as they were at that first call.
     */
    public iilIiil buildConfig(@NonNull SdkInitConfig sdkInitObject) {
        if (null != cachedConfig){
            return cachedConfig;
        }

        // The lambdas given for channel lookup and network availability are run only when invoked,
        // so those values are read again each time instead of being frozen at build time. Network
        // mode example: offline gives 0; online over Wi-Fi gives 2; online otherwise gives 1.
        cachedConfig = iilIiil.Il1l1()
                    .i11iIii1I(sdkInitObject.productId)
                    // network mode: 0 when offline, 2 on Wi-Fi, otherwise 1
                    .ilIIlliIiI(NetworkUtils2.isOffline()? 0: NetworkUtils2.isWifi()? 2:1)
                    .iiiIiI1IiI(RemoteConfig.REMOTE_TEXT_12)
                    .iIliIli1(RemoteConfig.REMOTE_TEXT_17)
                    .l1llll(RemoteConfig.REMOTE_TEXT_18)
                    .Iii1Iii(RemoteConfig.REMOTE_TEXT_18)
                    .iI11(RemoteConfig.REMOTE_TEXT_19)
                    .i1liiIi(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .iiIlll1lIl(RemoteConfig.REMOTE_TEXT_32)
                    .lIIIiIl(ChannelIdReader.getChannelId(AppContextHolder.getContext()))
                    .lIilIlI1(RemoteConfig.REMOTE_TEXT_55)
                    .lIIIiiI(RemoteConfig.REMOTE_INT_CODE_03)
                    .ll1l11l(RemoteConfig.REMOTE_INT_CODE_01)
                    .i1l111II(AppContextHolder.getContext().getResources().getString(R.string.app_name))
                    .l1llliIiI("")
                    .IlI1I1(() -> ComponentManager.Companion.getInstance().getAccountProvider().getChannel())
                    .Iii1ll(RemoteConfig.REMOTE_TEXT_20)
                    .iiIIIiiii(RemoteConfig.REMOTE_TEXT_21)
                    .lll11li11(RemoteConfig.REMOTE_TEXT_01)
                    .illil11iI(() -> NetworkUtils2.isNetworkAvailable(AppContextHolder.getContext(), false, !Ii1Iill1.lIilIlI1().lIII1111i()))

                    .iiIIiI1iii(null)

                    .I11i1II(AppContextHolder.getContext().getResources().getString(R.string.app_name))
                    .lilIii(false)
                    .IiIl(RemoteConfig.REMOTE_TEXT_31)
                    .il1i1li11(RemoteConfig.REMOTE_TEXT_37)
                    .i1llI1l(RemoteConfig.REMOTE_TEXT_38)
                    .i1IiIllii(RemoteConfig.REMOTE_TEXT_39)
                    .I1ilI(RemoteConfig.REMOTE_TEXT_40)

                    .l11l1Iil(RemoteConfig.REMOTE_TEXT_41)
                    .IIlI1II(RemoteConfig.REMOTE_TEXT_42)
                    .ilIllil1li(RemoteConfig.REMOTE_TEXT_43)
                    .IlIi11l(RemoteConfig.REMOTE_TEXT_44)

                    .I1ilI1l(RemoteConfig.REMOTE_TEXT_45)
                    .IllIilil(RemoteConfig.REMOTE_TEXT_46)
                    .I11Iilil1l(RemoteConfig.REMOTE_TEXT_47)

                    .iliII1lii1(RemoteConfig.REMOTE_TEXT_48)

                    .li1IlI(RemoteConfig.REMOTE_TEXT_49)

                    .lIi11llII(RemoteConfig.REMOTE_TEXT_50)

                    .l11ili(RemoteConfig.REMOTE_TEXT_27)
                    .I1IIii(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{},new byte[]{})))


                    .I1ilIi11l1(RemoteConfig.REMOTE_TEXT_51)
                    .l11i(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .IIIl1l(sdkInitObject.extraValue)
                    .l1111Ill1i(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .lI1IlIi1I(DebugFlags.isDebug())

                    .IliII1Ii1l(true)
                    .liilli1iI(AdStatistics.class)
                    .i1il1IlIi(FeatureConfig.getAdType())
                    .illiii1IIl(FeatureConfig.isOfflineEnabled()? 1:0)
                    .ilIlI11i(0)
                    .I111l(FeatureConfig.getPagMode())
                    .II1liiI(new PrejudgeNatureChecker())
                    .lilll1(sdkInitObject.interceptEnabled)

                    .Il1I(HomeAppFilter.getLauncherPackage(AppContextHolder.getContext()))
                    .iIIlllI1(HomeAppFilter.getDeviceBrand())
                    .lIil1(HomeAppFilter.getCandidatePackages())
                    .IilI1lll(buildLogConfigs(sdkInitObject.logToggles))
                    .Iil1liIIi();
        return cachedConfig;
    }

    /**
     * A null ToggleState yields the fixed pair AD_LOAD and AD_SOURCE. Otherwise each of the
     * thirteen getters adds one category in this order, and all false yields an empty array rather
     * than the default. If only quinary and undecimal are true, the result is AD_LOAD then
     * AD_SOURCE, the same as the null case.
     */
    private LogConfigE[] buildLogConfigs(ToggleState toggleState) {
        if(null==toggleState){
            return new LogConfigE[]{LogConfigE.AD_LOAD,LogConfigE.AD_SOURCE};
        }
        ArrayList<LogConfigE> logConfigEList = new ArrayList<>();
        if(toggleState.getPrimary()){
            logConfigEList.add(LogConfigE.USER_TAG);
        }

        if(toggleState.getSecondary()){
            logConfigEList.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }

        if(toggleState.getTertiary()){
            logConfigEList.add(LogConfigE.AD_STATIST_LOG);
        }

        if(toggleState.getQuaternary()){
            logConfigEList.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }

        if(toggleState.getQuinary()){
            logConfigEList.add(LogConfigE.AD_LOAD);
        }

        if(toggleState.getSenary()){
            logConfigEList.add(LogConfigE.HIGH_ECPM);
        }

        if(toggleState.getSeptenary()){
            logConfigEList.add(LogConfigE.NET_REQUEST);
        }

        if(toggleState.getOctonary()){
            logConfigEList.add(LogConfigE.INNER_SENSORS_DATA);
        }

        if(toggleState.getNonary()){
            logConfigEList.add(LogConfigE.WIND_CONTROL);
        }

        if(toggleState.getDenary()){
            logConfigEList.add(LogConfigE.BEHAVIOR);
        }

        if(toggleState.getUndecimal()){
            logConfigEList.add(LogConfigE.AD_SOURCE);
        }

        if(toggleState.getDuodecimal()){
            logConfigEList.add(LogConfigE.PUSH);
        }

        if(toggleState.getTredecimal()) {
            logConfigEList.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        return logConfigEList.toArray(new LogConfigE[0]);
    }
}
