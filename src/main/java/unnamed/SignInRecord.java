package unnamed;

/**
 * One entry of the stored sign-in rules (fastjson): the sign code's last character it applies to, the streak
 * rule and the reward type SignInHelper checks the day's sign-in against.
 */
public class SignInRecord {
    public String key;
    public int streak;
    public int reward;
}
