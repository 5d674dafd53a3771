package unnamed;

/**
 * Creates the entrances of the content scenes: a Xiaoman scene provider and a JuXiangWan scene launcher.
 */
public interface EntranceFactory {

    XiaomanEntranceProvider createProvider(String scene);

    SceneLauncher createLauncher(String scene);
}
