/*
 * Holds one row's name, front-image string and integer image ID, set in the constructor; the
 * adapters read the name and the ID through the getters.
 */
package image;

public class Arraylist {
    String name,frontimage;
    int image;


    public Arraylist(String name,String frontimage, int image) {
        this.name = name;
        this.image = image;
        this.frontimage=frontimage;


    }

    public String getFrontimage() {
        return frontimage;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

}
