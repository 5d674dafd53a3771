package unnamed;

// Shows the remaining seconds of a countdown
public interface CountdownRenderer {
    void render(int seconds);
}
