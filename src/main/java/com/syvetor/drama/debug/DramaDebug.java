/*
 * Builds the in-app debug menu for the drama feature and keeps its persisted settings in
 * RemoteConfig. The menu holds three items: a switch whose on/off state is stored as a string, an
 * editable float-window URL that falls back to the recharge route when unset, and a button that
 * fetches every drama, turns them into a JSON array and posts it in one batch request. The static
 * loading dialog is shared across clicks, shown before the fetch and dismissed by whichever batch
 * callback fires. Items only act when the user touches them; building the model runs no requests.
 */
package com.syvetor.drama.debug;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.basis.utils.RemoteConfig;
import com.syvetor.basis.utils.ToastUtils2;
import com.syvetor.drama.constant.DramaRouterPath;
import com.syvetor.drama.model.DramaNetModel;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.debugtools.model.DebugModel;
import com.telmeno.core.debugtools.model.subitem.DebugModelItem;
import com.telmeno.core.debugtools.model.subitem.DebugModelItemButtonFac;
import com.telmeno.core.debugtools.model.subitem.DebugModelItemEditFac;
import com.telmeno.core.debugtools.model.subitem.DebugModelItemSwitchFac;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Callback1;
import unnamed.DramaInfo;

public class DramaDebug {

    private static final String constantKeyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String constantKeyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String constantKeyThree = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created on the first button click with that click's context, then reused on later clicks;
     * both batch listeners dismiss it, so it closes on success or on error.
     */
    private static LoadingV2Dialog loadingDialog;

    /**
     * Items are appended in the order switch, edit, button, which is the order they are passed to
     * appendItem.
     */
    public static DebugModel buildDebugModel() {
        DebugModelItem item = new DebugModelItemSwitchFac().build(new
                DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public boolean defaultValue() {
                // Reads the persisted value each time the switch asks, so it reflects whatever
                // saveSwitchState last stored.
                return isDebugSwitchOn();
            }

            @Override
            public void onChangeValue(Context context, boolean value) {
                // String.valueOf gives "true" or "false", which isDebugSwitchOn turns back into a
                // boolean with Boolean.parseBoolean.
                saveSwitchState(String.valueOf(value));
                ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public boolean canClick() {
                return true;
            }
        });
        DebugModelItem item1 = new DebugModelItemEditFac().build(
                new DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit() {
                    @Override
                    public String editDialogTitleShow() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public String showTitle() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public String rightButtonShow() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public String defaultValue() {
                        String url = getFloatWindowUrl();

                        // TextUtils.isEmpty is true for both null and "", so a missing key or a
                        // cleared field shows the recharge route instead of a blank value.
                        if (TextUtils.isEmpty(url)) {
                            url = DramaRouterPath.INSTANCE.getRechargePath();
                        }

                        return url;
                    }

                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        // The value is saved as entered; an empty string is stored as is and later
                        // read back as the recharge-route default.
                        setFloatWindowUrl(value);
                        ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return true;
                    }
                });
        DebugModelItem item2 = new DebugModelItemButtonFac().build(
                new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode(new byte[]{}, new byte[]{})) {
                    @Override
                    public void onClick(Context context) {
                        try {
                            ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Only the first click constructs the dialog; setCancelable(true) lets
                            // the user close it before the request finishes.
                            if (loadingDialog == null) {
                                loadingDialog = new LoadingV2Dialog(context);
                                loadingDialog.setCancelable(true);
                            }
                            loadingDialog.show();
                            // The drama list is handled in the callback, which builds the batch
                            // payload and sends it, so the dialog stays up across both requests.
                            ComponentManager.Companion.getInstance().getDramaComponent().requestAllDramaList(context, new Callback1<List<DramaInfo>, Unit>() {
                                @Override
                                public Unit invoke(List<DramaInfo> gzdpDramas) {
                                    JSONArray jsonArray = new JSONArray();
                                    // number of dramas per type, only logged
                                    Map<Object, Integer> count = new HashMap<>();

                                    // Each drama becomes one JSON object with four keys: its id,
                                    // title and type, plus a third key holding a fixed string
                                    // rather than a drama field.
                                    for (DramaInfo item : gzdpDramas) {
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.id);
                                            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.title);
                                            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.type);
                                        } catch (JSONException e) {

                                        }

                                        // Per-type tally: for types A, A, B the first A stores 1,
                                        // the second reads 1 and stores 2, and B stores 1, giving
                                        // {A=2, B=1}; a null type is a valid HashMap key and is
                                        // counted like any other.
                                        int cusNum = 0;
                                        if (count.containsKey(item.type)) {
                                            cusNum = count.get(item.type);
                                        }
                                        cusNum++;
                                        count.put(item.type, cusNum);
                                        jsonArray.put(jsonObject);
                                    }

                                    // The tally only goes to the debug log; the batch request
                                    // sends jsonArray alone.
                                    LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), count.toString());
                                    // jsonArray keeps the order of the fetched list, since each
                                    // object is appended inside the loop.
                                    DramaNetModel.Companion.getInstance().requestBatch(jsonArray, new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            loadingDialog.dismiss();
                                            ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            loadingDialog.dismiss();
                                            ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    });
                                    return null;
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                }
        );
        // The model is built with the application context from AppContextHolder, not the context
        // of a click.
        return DebugModel.newDebugModel(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendItem(item).appendItem(item1).appendItem(item2);
    }

    /**
     * Package-private entry point that delegates to the private save method; the edit item calls
     * it on every change.
     */
    static void setFloatWindowUrl (String url) {
        saveFloatWindowUrl(url);
    }

    public static String getFloatWindowUrl() {
        // An empty-string default means a missing key returns "", which the edit item then
        // replaces with the recharge route.
        String url = RemoteConfig.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        return url;
    }

    private static void saveFloatWindowUrl(String floatWindowUrl) {
        RemoteConfig.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), floatWindowUrl);
    }


    private static void saveSwitchState(String booleanStr) {
        // Stored as text rather than a boolean, so the reader must parse it back.
        RemoteConfig.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), booleanStr);
    }

    public static boolean isDebugSwitchOn() {
        String boolStr = RemoteConfig.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Boolean.parseBoolean returns true only for "true" ignoring case; any other text or null
        // yields false, so an unexpected stored value turns the switch off.
        return Boolean.parseBoolean(boolStr);
    }
}
