/* Stand-in for the video editor's processing listener (d.e_2): progress b, onSuccess, failure a. */
package d;

public interface e_2 {
    void b(float progress);

    void onSuccess();

    void a();
}
