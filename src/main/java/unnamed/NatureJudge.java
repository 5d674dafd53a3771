package unnamed;

import com.telmeno.core.deviceActivate.PrejudgeNatureBean;

/** Decides, from the prejudgement's bean, whether the user counts as natural, and answers the callback. */
public interface NatureJudge {
    void judge(PrejudgeNatureBean initBean, NatureCallback callback);
}
