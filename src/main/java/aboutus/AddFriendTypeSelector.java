/*
 * Click action for one option row, built per row by AddFriendVerifyPage and cached there.
 */
package aboutus;

import d60.y2_2;

import e70.o0_2;

import m3.b5_2;

import app.chat.store.MmkvStore;

/**
 * Click action for one option row: marks it as selected and stores its value.
 */
public final class AddFriendTypeSelector extends o0_2 implements d70.a_2 {
    public final AddFriendTypeOption option;
    public final b5_2 selectedType;

    public AddFriendTypeSelector(AddFriendTypeOption option, b5_2 selectedType) {
        super(0);
        this.option = option;
        this.selectedType = selectedType;
    }

    @Override
    public Object invoke() {
        selectOption();
        return y2_2.a;
    }

    /**
     * Updates the in-memory state first, which moves the check mark, then writes the same int
     * under ADD_FRIEND_TYPE_KEY. AddFriendVerifyPage reads that key back as its starting
     * selection.
     */
    public final void selectOption() {
        selectedType.k(option.value);
        MmkvStore.INSTANCE.putInt(AddFriendVerifyPageKt.ADD_FRIEND_TYPE_KEY, option.value);
    }
}
