package unnamed;

public final class IntOrdering extends qz {
   /**
    * Only the sign matters: negative, positive and zero each give a qz constant.
    */
   public static qz of(int value) {
	  if (value < 0) {
		 return qz.b;
	  } else {
		 return value > 0 ? qz.c : qz.a;
	  }
   }
}
