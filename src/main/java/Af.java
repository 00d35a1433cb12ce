import java.math.BigDecimal;
import java.math.MathContext;

/** Affichage d'une valeur avec n chiffres significatifs, sans zéros inutiles. */
class Af
{	static String afVal(double v,int n)
	{	return BigDecimal.valueOf(v).round(new MathContext(n)).stripTrailingZeros().toPlainString();
	}
}
