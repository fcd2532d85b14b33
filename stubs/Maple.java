/*
 * Stand-in for the Maple computer-algebra session that MapleProcessThread starts (the host program
 * can't be had here); stubs/maple.sh runs it. It speaks the same text: after a read(...) line it
 * prints "End of loading code for ...", and for each check(number); it echoes the call, then prints
 * the closed form it computes, 0 when it finds none, or an "Error, ..." line.
 * Checks: fraction finds p/q, piMultiple finds p/q*Pi, each equal to the number within its last digit.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

public class Maple
{
	static final BigDecimal PI = new BigDecimal("3.14159265358979323846264338327950288419716939937510");

	public static void main(String[] args) throws Exception
	{
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null)
		{
			line = line.trim();
			int open = line.indexOf('('), close = line.lastIndexOf(')');
			if((open < 1)||(close < open)) continue;
			String name = line.substring(0,open), arg = line.substring(open+1,close);
			if(name.equals("read"))
			{
				System.out.println("End of loading code for "+arg);
			}
			else
			{
				System.out.println("> "+line);
				System.out.println(check(name,arg));
			}
			System.out.flush();
		}
	}

	static String check(String name, String arg)
	{
		BigDecimal x;
		try
		{
			x = new BigDecimal(arg.trim());
		}
		catch(NumberFormatException e)
		{
			return "Error, (in "+name+") invalid input: "+arg;
		}
		BigDecimal lo = x.subtract(x.ulp()), hi = x.add(x.ulp());
		if(name.equals("piMultiple"))
		{
			lo = lo.divide(PI,MathContext.DECIMAL128);
			hi = hi.divide(PI,MathContext.DECIMAL128);
		}
		else if(!name.equals("fraction"))
		{
			return "Error, "+name+" is not a procedure";
		}
		BigInteger[] r = simplest(lo,hi);
		// Any interval holds some p/q with q^2*(hi-lo) near 2, so one counts as found only when
		// q^2*(hi-lo) <= 1/2, i.e. when its denominator is small against the digits typed.
		if((r[0].signum() == 0)||(new BigDecimal(r[1].multiply(r[1])).multiply(hi.subtract(lo)).compareTo(new BigDecimal("0.5")) > 0))
			return "0";
		String p = r[1].equals(BigInteger.ONE) ? r[0].toString() : r[0]+"/"+r[1];
		if(name.equals("fraction")) return p;
		if(r[1].equals(BigInteger.ONE)&&(r[0].abs().equals(BigInteger.ONE))) return (r[0].signum() < 0 ? "-" : "")+"Pi";
		return p+"*Pi";
	}

	/** The fraction p/q with the smallest q strictly between lo and hi, as {p, q}. */
	static BigInteger[] simplest(BigDecimal lo, BigDecimal hi)
	{
		if(hi.signum() <= 0)
		{
			if(hi.signum() == 0) return new BigInteger[]{BigInteger.ZERO,BigInteger.ONE};
			BigInteger[] r = simplest(hi.negate(),lo.negate());
			return new BigInteger[]{r[0].negate(),r[1]};
		}
		if(lo.signum() < 0) return new BigInteger[]{BigInteger.ZERO,BigInteger.ONE};
		BigInteger f = lo.toBigInteger();
		BigDecimal next = new BigDecimal(f.add(BigInteger.ONE));
		if(next.compareTo(hi) < 0) return new BigInteger[]{f.add(BigInteger.ONE),BigInteger.ONE};
		BigDecimal flo = lo.subtract(new BigDecimal(f)), fhi = hi.subtract(new BigDecimal(f));
		// Between f and f+1: the answer is f + 1/y for the simplest y between 1/fhi and 1/flo.
		BigInteger[] y;
		BigDecimal ylo = BigDecimal.ONE.divide(fhi,MathContext.DECIMAL128);
		if(flo.signum() == 0) y = new BigInteger[]{ylo.toBigInteger().add(BigInteger.ONE),BigInteger.ONE};
		else y = simplest(ylo,BigDecimal.ONE.divide(flo,MathContext.DECIMAL128));
		return new BigInteger[]{f.multiply(y[0]).add(y[1]),y[0]};
	}
}
