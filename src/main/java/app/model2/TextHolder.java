/*
 * A plain mutable pair of a name and a value strings; both fields are public, so the accessors are
 * optional.
 */
package app.model2;

public class TextHolder  {

    public String name;
    public String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
