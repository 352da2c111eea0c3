package app.contract;

// No-op hooks taking a CardView2.
public final class CardViewHelper {
    /**
     * Empty bodies: neither hook calls into the CardView2, so no card is shown.
     */
    public static void bindCard(CardView2 view) {}

    public static void bindCardAt(CardView2 view, Object value, int index) {}
}
