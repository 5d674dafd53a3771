package unnamed;

/**
 * A tab of the host's main screen: the url (route or page) it shows.
 */
public class TabBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
