package unnamed;

import com.syvetor.basis.utils.ConfigManager;

/**
 * The signed-in user as the content pages need it: the user id the app keeps in its settings
 * ({@link ConfigManager#getUserId()}), as a number (0 while there is none).
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        long userId;
        try {
            userId = Long.parseLong(ConfigManager.getInstance().getUserId());
        } catch (NumberFormatException e) {
            userId = 0L;
        }
        return new User(userId);
    }

    public static class User {
        public final long userId;

        User(long userId) {
            this.userId = userId;
        }
    }
}
