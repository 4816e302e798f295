/*
 * Mutable holder read per row by ItemListBaseAdapter; nothing checks the number here, so one
 * outside 1 to 7 fails only when the adapter indexes its pictures.
 */
package tea.time.magic;

/**
 * One entry of the categories list: its name and the number (1 to 7) of its picture.
 */
public class ItemDetails {
    private String name;
    private int imageNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageNumber() {
        return imageNumber;
    }

    public void setImageNumber(int imageNumber) {
        this.imageNumber = imageNumber;
    }
}
