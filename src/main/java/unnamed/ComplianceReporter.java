/*
 * Sets one user-profile property holding the given degree through `SensorsHelper`. Any failure is
 * swallowed, so callers never see an exception.
 */
package unnamed;

import com.syvetor.basis.utils.SensorsHelper;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class ComplianceReporter {

    private static final String complianceDegreeKey = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static void reportComplianceDegree(String degree) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(complianceDegreeKey, degree);
            SensorsHelper.setProfile(jsonObject, false);
        } catch (Exception ignore) {
        }
    }
}
