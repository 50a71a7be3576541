/*
 * Holds a card deletion until it is run. When executed, it asks the selection activity of its
 * owning BankCardChildClickListener to delete the card with the stored id.
 */
package app.pension.bankcard;

import app.ui.helper.ActionCallback;

import citic.cindustry.efuli.app.pension.selectbank.SelectBankCardActivity;

public class CardDeleteAction implements ActionCallback {
    public final BankCardChildClickListener owner;
    public final int cardId;

    public CardDeleteAction(BankCardChildClickListener owner, int cardId) {
        this.owner = owner;
        this.cardId = cardId;
    }

    @Override
    public void execute() {
        SelectBankCardActivity.deleteBankCard(owner.activity, cardId);
    }
}
