/*
 * Declares an ActiveAndroid table named Listening whose id column is named id and which has no
 * columns of its own.
 */
package minh095.vocabulary.grammartest.model.pojo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Table;

@Table(id = "id", name = "Listening")
public class Listening extends Model {
}
