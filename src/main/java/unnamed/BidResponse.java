package unnamed;

import java.util.List;

/**
 * The bid answer of the device report ({@link DeviceReportClient#reportDeviceInfo}): the request it answers,
 * its bid items with their details (price, deal and token), or an error message.
 */
public class BidResponse {
    public String requestId;
    public List<BidItem> bidItems;
    public String errorMsg;

    public static class BidItem {
        public List<BidDetail> details;

        public static class BidDetail {
            public String price;
            public String dealId;
            public String token;
        }
    }
}
