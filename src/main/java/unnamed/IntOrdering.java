package unnamed;

public final class IntOrdering extends ComparisonChain {
   /**
    * Only the sign matters: negative, positive and zero each give a ComparisonChain constant.
    */
   public static ComparisonChain of(int value) {
	  if (value < 0) {
		 return ComparisonChain.less;
	  } else {
		 return value > 0 ? ComparisonChain.greater : ComparisonChain.absent;
	  }
   }
}
