/*
 * Holds one static GrowthScoreViewModel slot and a fixed lookup-name string.
 */
package app.torratra;

import di.GeneratedCode;
import di.IdentifierName;
import di.InjectedField;

@GeneratedCode
@IdentifierName
public final class ViewModelHolder{
   @InjectedField
   public static GrowthScoreViewModel instance;

   // 视图模型类的查找名
   public static String tag = "h30.b";

}
