/*
 * Mutable holder for an id, text, a choice flag, a state and a position. With only the default
 * constructor, fields stay 0, null or false until set.
 */
package g7;

public class StatusBean {

    public int id;
    public String text;
    public boolean choice;
    public int state;
    public int position;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
