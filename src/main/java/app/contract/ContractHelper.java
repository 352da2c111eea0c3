/*
 * Holds one static helper taking an AddressView and a position; its body is empty, so a call has
 * no effect.
 */
package app.contract;

public final class ContractHelper {
    public static void setIndex(AddressView addressView, int position) {
    }
}
