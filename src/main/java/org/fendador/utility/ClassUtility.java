/*
 * Builds an instance of a class named by joining a package and a simple class name with a dot,
 * through reflection.
 */
package org.fendador.utility;

public class ClassUtility { 

  public static Object createClass(String policyName, String packageName) throws java.lang.Exception{

    String className = policyName;
    String fullClassName = packageName.concat(".").concat(className);

    Class objectClass=null;
    Object result=null;

    objectClass = Class.forName(fullClassName);
    result = objectClass.newInstance();

    return result;
  }

}
