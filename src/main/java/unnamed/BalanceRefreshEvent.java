package unnamed;

/**
 * EventBus event: the balance changed; balance views (home tab, play page) reload it.
 */
public class BalanceRefreshEvent {
}
