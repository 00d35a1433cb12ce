/**
 * Static math helpers: square, sine, cosine, rounding to int, and a square root that returns 0 for
 * negative input.
 */
class T
{
static double car(double x)
{
return x*x;
}

static double cos(double x)
{
return Math.cos(x);
}

static double rac(double x)
{
return x>=0?Math.sqrt(x):0;
}

static int rd(double x)
{
return (int)Math.round(x);
}

static double sin(double x)
{
return Math.sin(x);
}
}
